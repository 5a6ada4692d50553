/*
 * Base for a named callback that takes one typed argument and returns a typed result; subclasses
 * implement function.
 */
package com.nn.common.struct;

/**
 * 可传参数的方法，带返回值
 */
public abstract class FunctionWithParamAndResult<Result, Param> extends Function {
    public FunctionWithParamAndResult(String name) {
        super(name);
    }

    /**
     * 既有返回值，也有参数,子类需要实现的方法
     */
    public abstract Result function(Param params);

}
