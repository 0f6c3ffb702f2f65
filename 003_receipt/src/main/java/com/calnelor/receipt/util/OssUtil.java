/*
 * Manages files in one object-storage bucket through the Aliyun OSS client: it uploads local
 * files, builds access addresses, and reads or rewrites the bucket's lifecycle expiry rules.
 * Connection settings arrive through Spring property injection into static fields, so every
 * instance shares them and they must be injected before any operation runs. Each operation builds
 * its own client through getOSSClient, makes its requests and shuts that client down in a finally
 * block.
 */
package com.calnelor.receipt.util;

import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.OSSErrorCode;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.model.LifecycleRule;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.PutObjectResult;
import com.aliyun.oss.model.SetBucketLifecycleRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * @description oss util class
 */
@Component
public class OssUtil {

    private static final Logger log = LoggerFactory.getLogger(OssUtil.class);

    /**
     * Static, yet written by the instance setters below when Spring injects the bean; getOSSClient
     * and the bucket operations read them.
     */
    private static String accessKeyId;
    private static String accessKeySecret;
    private static String endpoint;
    private static String bucketName;

    /**
     * A new client is built on every call from the injected endpoint and credentials; the caller
     * shuts it down when done.
     */
    public OSS getOSSClient() {
        // 创建OSSClient实例。
        return new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
    }

    @Value("${receipt.oss.access-id}")
    public void setAccessKeyId(String accessKeyId) {
        OssUtil.accessKeyId = accessKeyId;
    }

    @Value("${receipt.oss.access-key}")
    public void setAccessKeySecret(String accessKeySecret) {
        OssUtil.accessKeySecret = accessKeySecret;
    }

    @Value("${receipt.oss.oss-endpoint}")
    public void setEndpoint(String endpoint) {
        OssUtil.endpoint = endpoint;
    }

    @Value("${receipt.oss.bucket-name}")
    public void setBucketName(String bucketName) {
        OssUtil.bucketName = bucketName;
    }

    /**
     * 创建生命周期文件清除
     * @param ruleId 规则ID,勿重复
     * @param preFix 前缀
     * @param expirationDays 过期时长（天）
     * @param append 是否追加到原有生命周期规则中
     * @param sameOverride 是否覆盖相同规则ID
     */
    public void createBucketLifecycle(String ruleId, String preFix,int expirationDays,boolean append,boolean sameOverride) {
        OSS ossClient = getOSSClient();
        try {
        // The rule is enabled at once and expires objects whose key starts with preFix after
        // expirationDays days.
        LifecycleRule lifecycleRule = new LifecycleRule(ruleId, preFix, LifecycleRule.RuleStatus.Enabled,expirationDays);
	    // Stays null if the bucket has no rules yet, and then only the new rule is written. Any other
	    // failure to read them is thrown when appending, so the existing rules are not replaced.
	    List<LifecycleRule> bucketLifecycles = null;
	    try {
		    bucketLifecycles = ossClient.getBucketLifecycle(bucketName);
	    } catch (OSSException e) {
		    if (append && !OSSErrorCode.NO_SUCH_LIFECYCLE.equals(e.getErrorCode())) {
			    throw e;
		    }
		    e.printStackTrace();
	    } catch (ClientException e) {
		    // Outside append mode a client-side failure is only printed, and the rule list is then
		    // written fresh.
		    if (append) {
			    throw e;
		    }
		    e.printStackTrace();
	    }
	    log.info("bucketLifecycles:{}", JsonUtils.serialize(bucketLifecycles));
	    // With append true the existing list is kept. For example, with rules [r1, r2] and ruleId
	    // r2, sameOverride false stops without writing anything, while sameOverride true filters
	    // the list to [r1] and adds the new rule.
	    if(!CollectionUtils.isEmpty(bucketLifecycles) && append){
	    	boolean match = bucketLifecycles.stream().anyMatch(rule -> rule.getId().equals(ruleId));
	    	if(match && !sameOverride){
			    log.info("已存在相同规则，不允许覆盖!");
			    return;
	    	}
		    // Dropping any rule with the same ID before adding the new one keeps IDs unique in the
		    // list sent to OSS.
		    bucketLifecycles = bucketLifecycles.stream().filter(rule -> !rule.getId().equals(ruleId)).collect(Collectors.toList());
	    	bucketLifecycles.add(lifecycleRule);
	    }else {
		    // Reached when not appending or when no rules exist; the single new rule becomes the
		    // bucket's whole rule set, replacing all others.
		    bucketLifecycles = Collections.singletonList(lifecycleRule);
	    }
        SetBucketLifecycleRequest request = new SetBucketLifecycleRequest(bucketName);
        request.setLifecycleRules(bucketLifecycles);
        // The request replaces the bucket's full rule set, which is why existing rules are merged
        // above when appending.
        ossClient.setBucketLifecycle(request);
        } finally {
            ossClient.shutdown();
        }
    }

	/**
	 * 获取生命周期列表查询
	 */
	public List<LifecycleRule> getBucketLifecycles(String bucketName){
		// Reads whichever bucket is passed in, not the configured bucketName.
		OSS ossClient = getOSSClient();
		List<LifecycleRule> bucketLifecycles = null;
		try {
			bucketLifecycles = ossClient.getBucketLifecycle(bucketName);
		} catch (OSSException e) {
			// A bucket without rules gives null; any other failure is thrown.
			if (!OSSErrorCode.NO_SUCH_LIFECYCLE.equals(e.getErrorCode())) {
				throw e;
			}
			e.printStackTrace();
		} finally {
			ossClient.shutdown();
		}
		return bucketLifecycles;
	}

    /**
     * 文件上传
     * @param preFix 前缀
     * @param filePath 完整文件地址
     * @return oss ossFileKey
     * @throws FileNotFoundException
     */
    public String uploadFile(String preFix,String filePath) throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.exists()) throw new FileNotFoundException("文件" + filePath + "未找到");
        OSS ossClient = getOSSClient();
        // The prefix is joined directly to the bare file name with no separator added, so
        // "receipt/" and "a.pdf" give "receipt/a.pdf"; an upload with the same name under the same
        // prefix overwrites the earlier object.
        String key = preFix + file.getName();
	    InputStream inputStream = new FileInputStream(file);
	    try {
	        // 创建PutObject请求。
		    ObjectMetadata meta = new ObjectMetadata();
		    // The declared content length is taken from the file's size on disk.
		    meta.setContentLength(file.length());
		    PutObjectResult result = ossClient.putObject(bucketName, key, inputStream,meta);
		    log.info("上传文件:{}， result:{}",filePath,result.getETag());
	    } finally {
		    if(Objects.nonNull(inputStream))
			    try {
				    inputStream.close();
			    } catch (IOException e) {
				    e.printStackTrace();
			    }
		    ossClient.shutdown();
	    }
        return key;
    }

    /**
     * 文件访问地址查询
     */
    public String getAccessUrl(String key){
	    OSS ossClient = getOSSClient();
	    // Expiry is one week ahead: 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which still fits in
	    // an int.
	    Date expiration = new Date(new Date().getTime() + 1000 * 60 * 60 * 24 * 7);
	    URL url;
	    try {
		    url = ossClient.generatePresignedUrl(bucketName, key, expiration);
	    } finally {
		    ossClient.shutdown();
	    }
	    return url.getProtocol() + "://"+url.getHost()+"/"+key;
    }
}
