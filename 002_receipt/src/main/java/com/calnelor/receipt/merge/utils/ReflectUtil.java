/*
 * Reads one named field from a sales bill header or item by reflection, taking the name and its
 * MAIN or ITEM group from a CombinationField. The field is looked up on the object's runtime class
 * and opened for access before it is read. A missing field raises MergeException, while an access
 * failure is printed and yields null, so null does not tell an empty field from a failed read.
 */
package com.calnelor.receipt.merge.utils;

import com.calnelor.receipt.dto.merge.CombinationField;
import com.calnelor.receipt.exception.MergeException;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.lang.reflect.Field;
import java.util.Optional;

import org.apache.commons.lang3.reflect.FieldUtils;

public class ReflectUtil {

	public static Object getMainField(OrdSalesbillEntity main, CombinationField combField) {
		CombinationField.FieldType fieldGroup = combField.getType();
		// Checked only when the JVM runs with assertions enabled.
		assert fieldGroup.equals(CombinationField.FieldType.MAIN);
		String fieldName = combField.getField();
		Field field;
		try {
			// Inherited fields are found too; a missing name throws MergeException.
			field = FieldUtils.getField(main.getClass(), fieldName, true);
			if (field == null) {
				// MergeException is unchecked, since no throws clause is declared, so it escapes
				// the catch below and reaches the caller.
				throw new MergeException("字段:[" + fieldName + "]不存在");
			}
			field.setAccessible(true);
			return Optional.ofNullable(field.get(main)).orElse(null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Object getItemField(OrdSalesbillItemEntity item, CombinationField combField) {
		CombinationField.FieldType fieldGroup = combField.getType();
		assert fieldGroup.equals(CombinationField.FieldType.ITEM);
		String fieldName = combField.getField();
		Field field;
		try {
			field = FieldUtils.getField(item.getClass(), fieldName, true);
			if (field == null) {
				throw new MergeException("字段:[" + fieldName + "]不存在");
			}
			field.setAccessible(true);
			return Optional.ofNullable(field.get(item)).orElse(null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
