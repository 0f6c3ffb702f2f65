/*
 * Declares two entry points: one checks data and one syncs it.
 */
package com.calnelor.receipt.manager.service;

public interface SyncDataService {

    void checkData();

    void syncData();
}
