/*
 * Checks each time-sharded database table against the search index and records every row whose
 * document is missing or has an older update time. checkData gets the table names from
 * BaseTimeSharding and runs handler on each one; a table that throws is logged and skipped.
 * handler reads the saved progress time, then counts and pages through rows with the mapper from
 * MapperFactory, checking each row with EsService. It buffers mismatches into batch inserts and
 * saves a progress record. syncData has an empty body.
 */
package com.calnelor.receipt.manager.service.impl;

import com.calnelor.receipt.manager.dao.dto.ReceiptSyncInfoDto;
import com.calnelor.receipt.manager.dao.dto.ReceiptSyncProcessDto;
import com.calnelor.receipt.manager.dao.dto.base.BaseDto;
import com.calnelor.receipt.manager.dao.dto.base.PageParamDto;
import com.calnelor.receipt.manager.dao.mapper.BaseMapper;
import com.calnelor.receipt.manager.service.ReceiptSyncInfoService;
import com.calnelor.receipt.manager.service.ReceiptSyncProcessService;
import com.calnelor.receipt.manager.service.SyncDataService;
import com.calnelor.receipt.manager.service.annotation.LogMdc;
import com.calnelor.receipt.manager.service.base.BaseTimeSharding;
import com.calnelor.receipt.manager.service.base.EsService;
import com.calnelor.receipt.manager.service.constant.ApolloConstants;
import com.calnelor.receipt.manager.service.factory.MapperFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Title: SyncDataServiceImpl
 * @Description: get sharding table data to check
 */
@Service
public class SyncDataServiceImpl implements SyncDataService {

    private static final Logger log = LoggerFactory.getLogger(SyncDataServiceImpl.class);

    @Autowired
    private BaseTimeSharding baseTimeSharding;

    @Autowired
    private ReceiptSyncProcessService receiptSyncProcessService;

    @Autowired
    private ReceiptSyncInfoService receiptSyncInfoService;

    @Autowired
    private EsService esService;

    @Autowired
    private ApolloConstants apolloConstants;

    @Override
    @LogMdc
    public void checkData() {
        // The run's start time in epoch milliseconds tags every record this run writes, linking
        // sync info and progress rows.
        String batchNo = String.valueOf(System.currentTimeMillis());
        List<String> tablesList = baseTimeSharding.getShardingTable();
        log.info("CheckDataService start batchNo:{}, shardingTables:{}", batchNo, tablesList);
        if (CollectionUtils.isEmpty(tablesList)) {
            return;
        }
        // Exceptions are caught per table, so one failing shard does not stop the others.
        tablesList.stream().forEach(x -> {
            try {
                handler(x, batchNo);
            } catch (Exception e) {
                log.error("CheckDataServiceImpl handler error tableName:{}, e:{}", x, e);
            }
        });
        log.info("CheckDataService start batchNo:{} end", batchNo);

    }

    private void handler(String tableName, String batchNo) {
        ReceiptSyncProcessDto receiptSyncProcess = receiptSyncProcessService.selectSyncProcess(tableName);
        Date updateTime = Optional.ofNullable(receiptSyncProcess).map(ReceiptSyncProcessDto::getTableUpdateTime).orElse(null);
        BaseMapper baseMapper = MapperFactory.getInstance(tableName);
        PageParamDto pageParamDto = PageParamDto.builder().tableName(tableName).updateTime(updateTime).build();
        Integer totalCount = baseMapper.count(pageParamDto);
        if(totalCount == null || totalCount == 0) {
            log.info("CheckDataService tableName:{}, totalCount = 0", tableName);
            return;
        }
        Integer pageSize = apolloConstants.getSyncFetchPageSize();
        // Ceiling division: 2500 rows with a page size of 1000 give 3 pages.
        Integer pages = totalCount % pageSize == 0 ? totalCount / pageSize : totalCount / pageSize + 1;
        log.info("CheckDataService tableName:{}, totalCount:{}, pageSize:{}, pages:{},", tableName, totalCount, pageSize, pages);
        Integer pageNo = 1;
        pageParamDto.setPageSize(pageSize);
        Integer dealCount = 0;
        Integer esCount = 0;
        List<ReceiptSyncInfoDto> esList = new ArrayList<>();
        // One timestamp is shared by every record built in this run.
        Date currentTime = new Date();
        // Holds the last mismatched row seen. Progress is saved only when this is set, so a table
        // with no mismatches gets no new progress record.
        BaseDto baseDto = null;
        while (pageNo.compareTo(pages) <= 0) {
            pageParamDto.setPageNo(pageNo);
            List<BaseDto> billDtoList = baseMapper.selectList(pageParamDto);
            for(BaseDto ordSalesBill : billDtoList) {
                // A row counts as out of sync when the index lacks its id, or holds an update_time
                // older than the row's.
                if(!esService.existsById(String.valueOf(ordSalesBill.getId()), ordSalesBill.getUpdateTime().getTime())) {

                    esList.add(ReceiptSyncInfoDto.buildDto(batchNo, tableName, currentTime, ordSalesBill));
                    // Flushes after every syncInsertCount mismatches across all pages: with 500,
                    // the 500th and the 1000th each trigger an insert and clear the buffer.
                    if(++esCount % apolloConstants.getSyncInsertCount() == 0){
                        receiptSyncInfoService.batchInsert(esList);
                        esList.clear();
                    }
                    baseDto = ordSalesBill;
                }
            }
            pageNo++;
            // Counts rows read, not mismatches; it is used only for the log.
            dealCount = dealCount + billDtoList.size();
            log.info("CheckDataService tableName:{},  DealCount:{}", tableName, dealCount);
        }
        // Writes the partial batch left over: 1203 mismatches with a batch size of 500 leave 203
        // for this insert.
        if(!CollectionUtils.isEmpty(esList)) {
            receiptSyncInfoService.batchInsert(esList);
            esList.clear();
        }
        if(Objects.nonNull(baseDto)){
            // esCount is the total number of mismatches over every page of this table.
            receiptSyncProcessService.insertSyncProcess(ReceiptSyncProcessDto.buildDto(batchNo, tableName, esCount, baseDto));
        }

    }

    @Override
    public void syncData() {
    }
}
