package com.calnelor.receipt.repository.model;

import java.io.Serializable;

/**
 * Base of the receipt tables' entities.
 */
public abstract class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
