/*
 * Builds the grouping key for one item. For each configured CombinationField it uses reflection to
 * read the named field from either the item or its main bill and turns the value into a string.
 * All values are joined in config order with a separator. Names with no declared field are looked
 * up as keys in the target's extendJson map. The key is returned in a RuleConditionDto together
 * with the main bill and the item.
 */
package com.calnelor.receipt.merge.component;

import com.calnelor.receipt.dto.merge.CombinationField;
import com.calnelor.receipt.merge.dto.RuleConditionDto;
import com.calnelor.receipt.repository.model.OrdSalesbillEntity;
import com.calnelor.receipt.repository.model.OrdSalesbillItemEntity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class FieldCombinationHandler {

    /**
     * U+001F, the ASCII unit separator control character.
     */
    private static final String CONDITION_SEPARATOR = "\u001F";

    public RuleConditionDto applyCombinationConfig(OrdSalesbillEntity main, OrdSalesbillItemEntity item, List<CombinationField> combinationFields){
        String condition;
        // A null or empty config gives the empty key, so all items fall into a single group.
        if (CollectionUtils.isEmpty(combinationFields)){
            condition  = "";
        }else {
            // Example: with fields MAIN f1 and ITEM f2 holding 7 and null, the key is "7" followed
            // by the separator and nothing else.
            condition  = combinationFields.stream().map(x ->{
                CombinationField.FieldType fieldType = x.getType();
                String fieldName = x.getField();
                Object target = null;

                switch (fieldType) {
                    case ITEM: target =  item;break;
                    case MAIN: target =  main;break;
                }

                // getDeclaredField sees only fields declared by the runtime class itself, so a
                // field inherited from a superclass is looked up in extendJson instead.
                Class clazz = target.getClass();
                Field field = null;
                boolean extendField = false;
                try {
                    field = clazz.getDeclaredField(fieldName);
                } catch (NoSuchFieldException e) {
                    //未声明的字段从扩展字段中取值
                    try {
                        // Without an extendJson field, field stays null and this entry adds an
                        // empty value to the key.
                        field = clazz.getDeclaredField("extendJson");
                        extendField = true;
                    } catch (NoSuchFieldException noSuchFieldException) {
                        noSuchFieldException.printStackTrace();
                    }
                }

                String value = null;
                try {
                    if (field != null) {
                        // Needed to read private entity fields.
                        field.setAccessible(true);
                        if (extendField){
                            // The extendJson field must hold a Map, or the cast throws
                            // ClassCastException; a null map or a missing key yields the empty
                            // value.
                            Map extendValue = (Map)field.get(target);
                            if (extendValue != null) {
                                value = Optional.ofNullable(extendValue.get(fieldName)).map(Objects::toString).orElse(null);
                            }
                        }else {
                            value = Optional.ofNullable(field.get(target)).map(Objects::toString).orElse(null);
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Null values count as empty and all are joined with a separator, so "AB"+"C"
                // and "A"+"BC", or null+"A" and "A"+null, give different keys.
                return Objects.toString(value, "");
            }).collect(Collectors.joining(CONDITION_SEPARATOR));
        }

        return new RuleConditionDto(main, item, condition);
    }
}
