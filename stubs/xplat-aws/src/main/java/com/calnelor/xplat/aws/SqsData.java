/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here: only the
 * members this program calls. One received SQS message.
 */
package com.calnelor.xplat.aws;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SqsData {

    private String messageId;

    /**
     * The message body.
     */
    private String msg;

    /**
     * The message attributes as a JSON object (name to string value), when the listener asks for
     * them with attributeAll.
     */
    private String properties;
}
