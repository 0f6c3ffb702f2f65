/*
 * Validates and widens a two-element list of epoch-millisecond timestamps used to search on
 * createTime. checkSearchTimeRange returns null for an acceptable pair or a user-facing message
 * otherwise. initDateRange checks nothing itself; it stretches the pair to whole days in the JVM
 * default time zone and wraps it as a range SearchFilter.
 */
package com.calnelor.receipt.utils;

import com.google.common.collect.Lists;
import com.calnelor.phoenix.esutils.bean.SearchFilter;
import com.calnelor.phoenix.esutils.enums.Operator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchDateUtils {

    private static final Logger log = LoggerFactory.getLogger(SearchDateUtils.class);

    /**
     * Needs two elements. Returns null when the range passes, otherwise the message to
     * show.
     */
    public static String checkSearchTimeRange(List<Long> createTime){
        if (Objects.isNull(createTime) || createTime.size() < 2) {
            return "请输入需要搜索查询的时间范围";
        }

        Long startTime = createTime.get(0);
        Long endTime = createTime.get(1);

        // Null elements throw NullPointerException here when the Long values are unboxed, and
        // equal values pass.
        if (startTime > endTime) {
            log.info("查询起始时间不能小于查询终止时间:起点时间={},终点时间={}",startTime,endTime);
            return "查询起始时间不能小于查询终止时间";
        }

        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(startTime);
        // The limit is the same month and day one year later at 23:59:59, keeping the start's
        // milliseconds; a leap-day start lands on the day after 28 February because Calendar is
        // lenient by default.
        instance.set(instance.get(Calendar.YEAR)+1,instance.get(Calendar.MONTH),instance.get(Calendar.DATE),23,59,59);
        long rangeTime = instance.getTimeInMillis();
        if (endTime > rangeTime) {
            log.info("查询起始时间和查询终止时间的范围不能大于一年:查询终点时间={},查询范围最大时间={}", endTime,rangeTime);
            return "查询起始时间和查询终止时间的范围不能大于一年";
        }
        return null;
    }

    public static SearchFilter initDateRange(List<Long> createTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+0800");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createTime.get(0));
        // Truncates the start to 00:00:00.000 of its day.
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),0,0,0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        calendar.setTimeInMillis(createTime.get(1));
        // Moves the end to 00:00 of the following day; an end on day 31 of a 31-day month becomes
        // day 1 of the next month through lenient rollover.
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)+1,0,0,0);
        calendar.set(Calendar.MILLISECOND, 0);
        long endTime = calendar.getTimeInMillis();


        log.info("startTime={},endTime={}",startTime,endTime);
        return new SearchFilter("createTime", Lists.newArrayList(startTime, endTime), Operator.range);
    }

}
