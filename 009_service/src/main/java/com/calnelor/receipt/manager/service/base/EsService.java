package com.calnelor.receipt.manager.service.base;

import com.calnelor.receipt.manager.service.constant.ManagerConstants;

import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.client.RestHighLevelClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @title: ES服务
 */
@Service
public class EsService {

    private static final Logger log = LoggerFactory.getLogger(EsService.class);

    @Autowired
    private RestHighLevelClient restHighLevelClient;

    /**
     * Built once for the sale bill index and shared by every call.
     */
    private final static GetRequest getRequest = new GetRequest(ManagerConstants.ELASTIC_SEARCH_SALE_BILL_INDEX);

    /**
     * Both arguments are ignored, so callers record every scanned row as missing.
     */
    public Boolean existsById(String id, Long updateTime) {
        // 尚未查询 ES，始终视为不存在
        return false;
    }
}
