package com.calnelor.receipt.manager.service.base;

import com.calnelor.receipt.manager.service.constant.ManagerConstants;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.elasticsearch.ElasticsearchStatusException;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.rest.RestStatus;
import org.elasticsearch.search.fetch.subphase.FetchSourceContext;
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
     * Built once for the sale bill index; each lookup takes its index from here.
     */
    private final static GetRequest getRequest = new GetRequest(ManagerConstants.ELASTIC_SEARCH_SALE_BILL_INDEX);

    /**
     * True when the index holds the document and its update_time (epoch ms) is not older than the
     * row's updateTime; an index that does not exist yet holds no document.
     */
    public Boolean existsById(String id, Long updateTime) {
        GetRequest request = new GetRequest(getRequest.index(), id)
                .fetchSourceContext(new FetchSourceContext(true, new String[]{ManagerConstants.ES_UPDATE_TIME}, null));
        try {
            GetResponse response = restHighLevelClient.get(request, RequestOptions.DEFAULT);
            Object esUpdateTime = response.isExists() ? response.getSourceAsMap().get(ManagerConstants.ES_UPDATE_TIME) : null;
            return esUpdateTime != null && Long.parseLong(String.valueOf(esUpdateTime)) >= updateTime;
        } catch (ElasticsearchStatusException e) {
            if (e.status() == RestStatus.NOT_FOUND) {
                return false;
            }
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
