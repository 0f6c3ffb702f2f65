-- The manager's own tables: rows missing or stale in Elasticsearch, and the progress per shard table.
CREATE TABLE IF NOT EXISTS receipt_sync_info (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    batch_no VARCHAR(32) NOT NULL,
    table_name VARCHAR(64) NOT NULL,
    data_id BIGINT NOT NULL,
    data_update_time DATETIME(3),
    create_time DATETIME(3)
);

CREATE TABLE IF NOT EXISTS receipt_sync_process (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    batch_no VARCHAR(32) NOT NULL,
    table_name VARCHAR(64) NOT NULL,
    es_count INT,
    table_id BIGINT,
    table_update_time DATETIME(3),
    create_time DATETIME(3)
);
