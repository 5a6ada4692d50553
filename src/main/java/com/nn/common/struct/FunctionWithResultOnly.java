/*
 * Base for a named callback that takes no argument and returns a typed result; subclasses
 * implement function().
 */
package com.nn.common.struct;

/**
 * 无参数的方法，带返回值
 */
public abstract class FunctionWithResultOnly<Result> extends Function {
    public FunctionWithResultOnly(String name) {
        super(name);
    }

    /**
     * 只有返回值，没有参数
     */
    public abstract Result function();

}
