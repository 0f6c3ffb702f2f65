/*
 * Brings up the external services when the class initializes, which the first call of start
 * triggers: Elasticsearch as a child java process, ElasticMQ, and the gateway stub. Elasticsearch
 * and the gateway write under one new temp folder. Any failure becomes
 * ExceptionInInitializerError, so the class cannot be used again in that JVM.
 */
package com.calnelor.receipt.support;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.elasticmq.rest.sqs.SQSRestServerBuilder;
import stub.gateway.GatewayStub;

/**
 * The servers the application talks to, started once per test run on the ports of
 * application-test.yml: an Elasticsearch 7.10.2 node (in a JVM of its own, which logs with
 * log4j-core), ElasticMQ and the gateway stand-in.
 */
public final class Servers {

    /**
     * The running gateway stub, whose callbacks() lists the bodies posted to it.
     */
    public static final GatewayStub GATEWAY;

    static {
        try {
            Path folder = Files.createTempDirectory("receipt-test");
            startElasticsearch(folder.resolve("es"));
            SQSRestServerBuilder.withInterface("localhost").withPort(9334).start();
            GATEWAY = GatewayStub.start(9381, folder.resolve("gateway"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Servers() {
    }

    public static void start() {
        // the static block does the work once
    }

    private static void startElasticsearch(Path folder) throws Exception {
        // The node JVM gets the test classpath minus any log4j-to-slf4j jar, so its log4j API
        // output goes to log4j-core instead of being routed to SLF4J.
        String classpath = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                .filter(jar -> !jar.contains("log4j-to-slf4j"))
                .collect(Collectors.joining(File.pathSeparator));
        Process node = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Xmx1g", "-cp", classpath, "org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner",
                "-basePath", folder.toString(), "-numOfNode", "1", "-baseHttpPort", "9210", "-clusterName", "receipt-test")
                .redirectErrorStream(true).redirectOutput(Files.createDirectories(folder).resolve("node.log").toFile()).start();
        // The hook stops the node when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(node::destroy));
        // Polls health for up to 120 s: a 200 returns, a refused connection waits 500 ms, and a
        // dead node or the deadline throws, pointing at node.log.
        long deadline = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < deadline && node.isAlive()) {
            try {
                HttpURLConnection health = (HttpURLConnection) new URL(
                        "http://localhost:9211/_cluster/health?wait_for_status=yellow&timeout=1s").openConnection();
                if (health.getResponseCode() == 200) {
                    return;
                }
            } catch (java.io.IOException notYet) {
                Thread.sleep(500);
            }
        }
        throw new IllegalStateException("Elasticsearch did not start, see " + folder.resolve("node.log"));
    }
}
