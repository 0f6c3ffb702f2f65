/*
 * Holds a list of BillInfo entries together with a map from a target item id to the set of source
 * records behind that item. The list and the map are created lazily, on the first addBody or
 * addSourceInfo. mergeSourceInfos resolves this map against an earlier one, replacing sources that
 * point at earlier items with those items' own sources.
 */
package com.calnelor.receipt.merge.dto;

import com.calnelor.receipt.dto.merge.SourceDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class BillMergeDto extends MergeDto<List<BillInfo>> {

    private List<BillInfo> body;

    private Map<Long, Set<SourceDto>> sourceInfos;

    public BillMergeDto() {
    }

    public BillMergeDto(List<BillInfo> body) {
        this.body = body;
    }

    @Override
    public List<BillInfo> getBody() {
        return body;
    }

    public void addBody(BillInfo billRelationMergeInfo) {
        if (body == null) {
            body = new ArrayList<>();

        }
        body.add(billRelationMergeInfo);
    }

    /**
     * put replaces any earlier set for the same id instead of merging the two, and the set passed
     * in is stored as it is.
     */
    public void addSourceInfo(Long targetItemId, Set<SourceDto> sourceDtos) {
        if (sourceInfos == null) {
            sourceInfos = new HashMap<>();
        }
        sourceInfos.put(targetItemId, sourceDtos);
    }

    public Map<Long, Set<SourceDto>> getSourceInfos() {
        return sourceInfos;
    }

    public void setSourceInfos(Map<Long, Set<SourceDto>> sourceInfos) {
        this.sourceInfos = sourceInfos;
    }

    /**
     * Does nothing when the earlier map is null or empty, when it equals the current one, or when
     * this object has no map yet. Otherwise it builds a new map with a fresh copy of each set, so
     * relations can be removed and added while the original set is still being iterated. Example:
     * earlier {10 -> {A}} and current {20 -> {S with source item 10, T with source item 5}} give
     * {20 -> {T, A}}. Only one level is resolved, so A is not looked up again.
     */
    public void mergeSourceInfos(Map<Long, Set<SourceDto>> firstSourceInfos) {

        if (!CollectionUtils.isEmpty(firstSourceInfos) && !firstSourceInfos.equals(sourceInfos)) {
            Optional.ofNullable(sourceInfos).ifPresent(thisSourceInfos -> {

                Map<Long, Set<SourceDto>> finalSourceInfos = new HashMap<>(thisSourceInfos);

                thisSourceInfos.forEach((currentItemId, thisRelations) -> {

                    Set<SourceDto> finalSourceDtos = new HashSet<>(thisRelations);
                    finalSourceInfos.put(currentItemId, finalSourceDtos);

                    // replace each relation that points at an earlier item by that item's own sources
                    thisRelations.forEach(thisRelation -> {
                        Optional.ofNullable(firstSourceInfos.get(thisRelation.getSourceItemId()))
                                .ifPresent(relations -> {
                                    finalSourceDtos.remove(thisRelation);
                                    finalSourceDtos.addAll(relations);
                                });
                    });

                });

                setSourceInfos(finalSourceInfos);
            });

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BillMergeDto that = (BillMergeDto) o;
        return Objects.equals(body, that.body) && Objects.equals(sourceInfos, that.sourceInfos);
    }

    @Override
    public int hashCode() {
        return Objects.hash(body, sourceInfos);
    }

    public void setBody(final List<BillInfo> body) {
        this.body = body;
    }

}
