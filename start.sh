#!/usr/bin/env bash
# Starts everything the receipt manager needs on this machine, then the application itself:
#   MariaDB (installed from Debian's mariadb-server when missing; databases, user and schema made),
#   an Elasticsearch 7.10.2 node (stubs/elasticsearch, HTTP on 9201),
#   ElasticMQ for SQS (stubs/elasticmq, 9324),
#   the gateway stand-in (stubs/gateway, 9380; callbacks in run/gateway/callbacks.jsonl),
#   the application (ReceiptManagerApp, 8080).
# Logs of the servers go to run/*.log; Ctrl-C stops the application and the servers it started.
set -euo pipefail
cd "$(dirname "$0")"
RUN="$PWD/run"
mkdir -p "$RUN"
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT

wait_for() { # url, name, log
  for _ in $(seq 1 180); do
    curl -s -o /dev/null "$1" && return 0
    sleep 1
  done
  echo "$2 did not start, see $3" >&2
  exit 1
}

# --- MariaDB
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping --silent 2>/dev/null; then
  service mariadb start >/dev/null || service mysql start
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS receipt_manager;
CREATE DATABASE IF NOT EXISTS receipt_server;
CREATE USER IF NOT EXISTS 'receipt'@'localhost' IDENTIFIED BY 'receipt';
GRANT ALL PRIVILEGES ON receipt_manager.* TO 'receipt'@'localhost';
GRANT ALL PRIVILEGES ON receipt_server.* TO 'receipt'@'localhost';
SQL
mariadb receipt_manager < 008_dao/src/main/resources/db/manager.sql
mariadb receipt_server < 008_dao/src/main/resources/db/server.sql

# --- the application's jar and the launchers' classpaths
mvn -B -q -DskipTests package
mvn -B -q -f stubs/elasticsearch/pom.xml dependency:build-classpath -Dmdep.outputFile="$RUN/es.classpath"
mvn -B -q -f stubs/elasticmq/pom.xml dependency:build-classpath -Dmdep.outputFile="$RUN/elasticmq.classpath"

# --- Elasticsearch 7.10.2
if ! curl -s -o /dev/null http://localhost:9201; then
  java -Xmx1g -cp "$(cat "$RUN/es.classpath")" org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner \
    -basePath "$RUN/es" -numOfNode 1 -baseHttpPort 9200 -clusterName receipt > "$RUN/elasticsearch.log" 2>&1 &
  pids+=($!)
  wait_for "http://localhost:9201/_cluster/health?wait_for_status=yellow" Elasticsearch "$RUN/elasticsearch.log"
fi

# --- ElasticMQ
if ! curl -s -o /dev/null http://localhost:9324; then
  java -Dconfig.file=stubs/elasticmq/elasticmq.conf -cp "$(cat "$RUN/elasticmq.classpath")" org.elasticmq.server.Main \
    > "$RUN/elasticmq.log" 2>&1 &
  pids+=($!)
  wait_for http://localhost:9324 ElasticMQ "$RUN/elasticmq.log"
fi

# --- the gateway stand-in
if ! curl -s -o /dev/null http://localhost:9380/0/message/v1/callbacks; then
  java stubs/gateway/src/main/java/stub/gateway/GatewayStub.java 9380 "$RUN/gateway" > "$RUN/gateway.log" 2>&1 &
  pids+=($!)
  wait_for http://localhost:9380/0/message/v1/callbacks gateway "$RUN/gateway.log"
fi

# --- the application
java -jar target/receipt-manager-1.0.0-SNAPSHOT.jar "$@"
