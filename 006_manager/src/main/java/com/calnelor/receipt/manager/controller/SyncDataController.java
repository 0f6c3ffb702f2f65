/*
 * Exposes an HTTP endpoint under sync/data that runs the data check in the sync service.
 */
package com.calnelor.receipt.manager.controller;

import com.calnelor.receipt.manager.service.SyncDataService;
import com.calnelor.receipt.manager.service.base.EsService;
import com.calnelor.receipt.manager.vo.response.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("sync/data")
public class SyncDataController {

    @Autowired
    private SyncDataService syncDataService;

    @Autowired
    private EsService esService;

    /**
     * Without a method setting, the mapping accepts any HTTP method; the reply built with 1 is
     * returned only if checkData finishes without throwing.
     */
    @RequestMapping("check")
    public Response check(String id){
        syncDataService.checkData();
        return Response.okWithEmptyMessage(1);
    }
}
