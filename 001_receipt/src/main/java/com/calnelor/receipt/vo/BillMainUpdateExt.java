/*
 * Holds twenty-five free-form text extension values for updating a bill's main record, documented
 * for the API through Swagger annotations; it has no logic, and Lombok's @Data supplies accessors,
 * equals, hashCode and toString.
 */
package com.calnelor.receipt.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The Chinese description reads as a modification of main-bill extension fields and labels this
 * model in the generated API docs.
 */
@ApiModel(value = "billMainUpdateExt",description = "业务单主信息扩展字段修改")
@Data
public class BillMainUpdateExt {

    /**
     * Each Swagger label only repeats its field name, so the docs give no slot a meaning; none of
     * the fields carries validation.
     */
    @ApiModelProperty(value = "ext1")
    private String ext1;
    @ApiModelProperty(value = "ext2")
    private String ext2;
    @ApiModelProperty(value = "ext3")
    private String ext3;
    @ApiModelProperty(value = "ext4")
    private String ext4;
    @ApiModelProperty(value = "ext5")
    private String ext5;
    @ApiModelProperty(value = "ext6")
    private String ext6;
    @ApiModelProperty(value = "ext7")
    private String ext7;
    @ApiModelProperty(value = "ext8")
    private String ext8;
    @ApiModelProperty(value = "ext9")
    private String ext9;
    @ApiModelProperty(value = "ext10")
    private String ext10;
    @ApiModelProperty(value = "ext11")
    private String ext11;
    @ApiModelProperty(value = "ext12")
    private String ext12;
    @ApiModelProperty(value = "ext13")
    private String ext13;
    @ApiModelProperty(value = "ext14")
    private String ext14;
    @ApiModelProperty(value = "ext15")
    private String ext15;
    @ApiModelProperty(value = "ext16")
    private String ext16;
    @ApiModelProperty(value = "ext17")
    private String ext17;
    @ApiModelProperty(value = "ext18")
    private String ext18;
    @ApiModelProperty(value = "ext19")
    private String ext19;
    @ApiModelProperty(value = "ext20")
    private String ext20;
    @ApiModelProperty(value = "ext21")
    private String ext21;
    @ApiModelProperty(value = "ext22")
    private String ext22;
    @ApiModelProperty(value = "ext23")
    private String ext23;
    @ApiModelProperty(value = "ext24")
    private String ext24;
    @ApiModelProperty(value = "ext25")
    private String ext25;


}
