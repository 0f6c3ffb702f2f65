-- The receipt service's time-sharded bill tables, with the columns that the check job reads.
CREATE TABLE IF NOT EXISTS ord_salesbill_202001_00 (
    id BIGINT NOT NULL PRIMARY KEY,
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_item_202001_00 (
    id BIGINT NOT NULL PRIMARY KEY,
    item_no VARCHAR(64),
    bill_id VARCHAR(32),
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_202001_01 (
    id BIGINT NOT NULL PRIMARY KEY,
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_item_202001_01 (
    id BIGINT NOT NULL PRIMARY KEY,
    item_no VARCHAR(64),
    bill_id VARCHAR(32),
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_202101_00 (
    id BIGINT NOT NULL PRIMARY KEY,
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_item_202101_00 (
    id BIGINT NOT NULL PRIMARY KEY,
    item_no VARCHAR(64),
    bill_id VARCHAR(32),
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_202101_01 (
    id BIGINT NOT NULL PRIMARY KEY,
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
CREATE TABLE IF NOT EXISTS ord_salesbill_item_202101_01 (
    id BIGINT NOT NULL PRIMARY KEY,
    item_no VARCHAR(64),
    bill_id VARCHAR(32),
    bill_no VARCHAR(64),
    update_time DATETIME(3) NOT NULL
);
