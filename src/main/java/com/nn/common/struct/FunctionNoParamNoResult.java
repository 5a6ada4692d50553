/*
 * Base for a named callback that takes no argument and returns nothing; subclasses implement
 * function().
 */
package com.nn.common.struct;

/**
 * 无参数、无返回值的方法
 */
public abstract class FunctionNoParamNoResult extends Function {
    public FunctionNoParamNoResult(String name) {
        super(name);
    }

    /**
     * 无返回值, 需实现的方法
     */
    public abstract void function();

}
