/*
 * Carries the id of a source main record and one of its items; originType and sourceItemNo are
 * kept in memory but skipped by Jackson when writing or reading JSON.
 */
package com.calnelor.receipt.dto.merge;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SourceDto {

    private Long sourceMainId;

    private Long sourceItemId;

    @JsonIgnore
    private Integer originType;

    @JsonIgnore
    private String sourceItemNo;

    /**
     * Leaves originType null; neither constructor sets sourceItemNo, so it stays null until its
     * Lombok setter is called.
     */
    public SourceDto(Long sourceMainId, Long sourceItemId) {
        this(sourceMainId, sourceItemId, null);
    }

    public SourceDto(Long sourceMainId, Long sourceItemId, Integer originType) {
        this.sourceMainId = sourceMainId;
        this.sourceItemId = sourceItemId;
        this.originType = originType;
    }

}
