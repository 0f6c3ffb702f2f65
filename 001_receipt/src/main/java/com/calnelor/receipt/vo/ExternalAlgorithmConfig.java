/*
 * Bean describing an external operator call: its function name, the destination address or queue,
 * and the channel used to reach it. Lombok generates the getters, setters and toString.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 外置算子
 */
@ApiModel
@Getter
@Setter
@ToString
@Valid
public class ExternalAlgorithmConfig {

    @ApiModelProperty(value = "算子名称")
    @NotNull
    private String functionName;

    @ApiModelProperty(value = "外置算子地址或队列")
    @NotNull
    private String destination;

    @ApiModelProperty(value = "外置算子请求通道：SQS，HTTP，HTTPS，RABBIT，KAFKA，PUBSUB，HTTP_ASYNC，HTTPS_ASYNC")
    @NotNull
    private String channel;
}
