/*
 * Unchecked exception for parameter errors, with or without a message.
 */
package com.quabedex.common.utils;

public class ParamsErrorException extends RuntimeException {
    public ParamsErrorException(){
        super();
    }
    public ParamsErrorException(String msg){
        super(msg);
    }
}
