/*
 * Base for a named callback that takes one typed argument and returns nothing; subclasses
 * implement function.
 */
package com.nn.common.struct;

/**
 * 可传参数的方法，无返回值
 */
public abstract class FunctionWithParamOnly<Param> extends Function {
    public FunctionWithParamOnly(String name) {
        super(name);
    }

    /**
     * 只有参数，没有返回值, 子类需要实现的方法
     */
    public abstract void function(Param params);

}
