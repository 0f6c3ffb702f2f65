/*
 * Adds a task id to the merge response, with Lombok-generated accessors.
 */
package com.calnelor.receipt.vo.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString omits inherited fields because callSuper is off.
 */
@Getter
@Setter
@ToString
public class AsyncMergeResponse extends MergeResponse {

    private String taskId;
}
