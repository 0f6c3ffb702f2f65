package com.calnelor.receipt.merge.utils;

import com.calnelor.receipt.dto.merge.CombinationField;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.lang.reflect.Field;
import java.util.Optional;

public class ReflectUtil {

	public static Object getMainField(OrdSalesbillEntity main, CombinationField combField) {
		CombinationField.FieldType fieldGroup = combField.getType();
		// This check runs only with assertions enabled; otherwise an item field name is simply
		// looked up on the main bill.
		assert fieldGroup.equals(CombinationField.FieldType.MAIN);
		String fieldName = combField.getField();
		Field field;
		try {
			// Only declared fields are found, not inherited ones; a missing name prints a trace
			// and yields null, like an empty field.
			field = main.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return Optional.ofNullable(field.get(main)).orElse(null);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Object getItemField(OrdSalesbillItemEntity item, CombinationField combField) {
		CombinationField.FieldType fieldGroup = combField.getType();
		// Same rules as getMainField, applied to bill items.
		assert fieldGroup.equals(CombinationField.FieldType.ITEM);
		String fieldName = combField.getField();
		Field field;
		try {
			field = item.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return Optional.ofNullable(field.get(item)).orElse(null);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
