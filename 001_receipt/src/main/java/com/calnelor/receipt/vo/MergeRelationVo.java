/*
 * Links one target item id to the set of sources related to it; both can be filled by the
 * constructor or by setters.
 */
package com.calnelor.receipt.vo;

import com.calnelor.receipt.dto.merge.SourceDto;

import java.util.Set;

public class MergeRelationVo {
    private Long targetItemId;

    /**
     * A Set keeps duplicates out only as far as SourceDto's equals and hashCode treat entries as
     * equal.
     */
    private Set<SourceDto> sources;

    /**
     * Leaves both fields null until they are set.
     */
    public MergeRelationVo() {
    }

    public MergeRelationVo(Long targetItemId, Set<SourceDto> sources) {
        this.targetItemId = targetItemId;
        this.sources = sources;
    }
    public void setTargetItemId(Long targetItemId) {
        this.targetItemId = targetItemId;
    }

    public void setSources(Set<SourceDto> sources) {
        this.sources = sources;
    }

    public Long getTargetItemId() {
        return targetItemId;
    }

    public Set<SourceDto> getSources() {
        return sources;
    }
}
