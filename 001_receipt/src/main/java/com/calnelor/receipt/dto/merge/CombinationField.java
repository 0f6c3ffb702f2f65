package com.calnelor.receipt.dto.merge;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A field of the bill main or of its items that combiners group by and mergers compare.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CombinationField {

    private FieldType type;

    private String field;

    public enum FieldType {
        MAIN,
        ITEM
    }
}
