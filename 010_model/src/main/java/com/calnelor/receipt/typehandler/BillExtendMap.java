package com.calnelor.receipt.typehandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The extend_json column of a bill or item: free keys and values.
 */
public class BillExtendMap extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public BillExtendMap() {
    }

    public BillExtendMap(Map<String, Object> map) {
        super(map);
    }
}
