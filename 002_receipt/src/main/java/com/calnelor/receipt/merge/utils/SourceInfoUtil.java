/*
 * Keeps, for each sales bill item id, the set of source bill and item id pairs that the item
 * stands for, and updates that map as items are merged or dropped. initSourceInfos seeds the map,
 * and the other methods then move whole sets between keys, so every item id they touch must
 * already be a key.
 */
package com.calnelor.receipt.merge.utils;

import com.calnelor.receipt.dto.merge.SourceDto;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class SourceInfoUtil {
	public static Map<Long, Set<SourceDto>> initSourceInfos(List<OrdSalesbillItemEntity>... itemsList) {
		Map<Long, Set<SourceDto>> sourceInfos = new LinkedHashMap<>();
		// Flattens all lists into one stream in order, so lists [a, b] and [c] give a, b, c.
		Stream<OrdSalesbillItemEntity> streamAll = Stream.of(Arrays.stream(itemsList)
			.map(x -> x.stream())).flatMap(x -> x)
			.flatMap(x -> x);
		Map<Long, Set<SourceDto>> finalSourceInfos = sourceInfos;
		streamAll.forEach(item -> {
			Set<SourceDto> relations = new HashSet<>();
			relations.add(new SourceDto(item.getSalesbillId(), item.getSalesbillItemId()));
			// A repeated item id replaces the earlier entry.
			finalSourceInfos.put(item.getSalesbillItemId(), relations);
		});
		return sourceInfos;
	}

	public static void mergeItemSourceInfos(OrdSalesbillItemEntity mergeTo, List<OrdSalesbillItemEntity> mergeFrom,
		Map<Long, Set<SourceDto>> sourceInfos) {
		//合并relationInfo
		Set<SourceDto> relationSet = sourceInfos.get(mergeTo.getSalesbillItemId());
		// Unions into mergeTo's set in place; for example, 1 -> {(10,1)} merged with 2 -> {(10,2)}
		// gives 1 -> {(10,1),(10,2)}.
		mergeFrom.forEach(x -> relationSet.addAll(sourceInfos.get(x.getSalesbillItemId())));
		//移除移动数据的 relationSet
		mergeFrom.forEach(x -> {
			// Removal runs only after all unions; if mergeFrom holds mergeTo's own id, its key is
			// dropped here and restored by the put below.
			Set set = sourceInfos.remove(x.getSalesbillItemId());
		});
		//更新被合并数据的 relationSet
		sourceInfos.put(mergeTo.getSalesbillItemId(), relationSet);
	}

	public static void mergeItemRelation(OrdSalesbillItemEntity item, Set<SourceDto> relations,
		Map<Long, Set<SourceDto>> sourceInfos) {
		Set<SourceDto> itemRelation = sourceInfos.get(item.getSalesbillItemId());
		itemRelation.addAll(relations);
		sourceInfos.put(item.getSalesbillItemId(), itemRelation);
	}

	public static Set<SourceDto> extractRelationAndRemove(List<OrdSalesbillItemEntity> items,
		String specialItemType, Map<Long, Set<SourceDto>> sourceInfos) {
		Set<SourceDto> relations = new HashSet<>();
		for (OrdSalesbillItemEntity itemEntity : items) {
			// An item with a null special item type throws NullPointerException here.
			if (itemEntity.getSpecialItemType().equals(specialItemType)){
				Set<SourceDto> relationSet = sourceInfos.get(itemEntity.getSalesbillItemId());
				relations.addAll(relationSet);
				sourceInfos.remove(itemEntity.getSalesbillItemId());
			}
		}
		return relations;
	}
}
