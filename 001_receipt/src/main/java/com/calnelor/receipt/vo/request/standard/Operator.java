package com.calnelor.receipt.vo.request.standard;

import io.swagger.annotations.ApiModel;

/**
 * Constant names appear in the API model, so renaming one changes the values clients send.
 */
@ApiModel
public enum Operator {
// exact match
    EQ,
//less than
    LT,

//greater than
    GT,
    LE,

    GE,
    
//multiple value    
    IN,
//like    
    MATCH
}
