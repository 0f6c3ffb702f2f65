/*
 * Stand-in for the maker's SQS library (com.calnelor.xplat.aws), which cannot be had here: only the
 * members this program calls. Base of the classes that @SQSListener marks.
 */
package com.calnelor.xplat.aws.sqs.listener;

import com.calnelor.xplat.aws.SqsData;

public abstract class AbsSQSListener {

    /**
     * Handles one message; true deletes it from the queue, false or an exception leaves it to come
     * back when its visibility timeout ends.
     */
    public abstract boolean cusListener(SqsData sqsData);
}
