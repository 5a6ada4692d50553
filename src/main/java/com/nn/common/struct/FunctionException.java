/*
 * Checked exception FunctionManager throws when a param-and-result function name is not
 * registered.
 */
package com.nn.common.struct;

public class FunctionException extends Exception {

    public FunctionException(){
        super();
    }
    public FunctionException(String message){
        super(message);
    }
}
