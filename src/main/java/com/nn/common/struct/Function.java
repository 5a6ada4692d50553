/*
 * Base for a named callable entry; FunctionManager stores each one under its name.
 */
package com.nn.common.struct;

public abstract class Function {
    public String mFunctionName;
    public Function(String name) {
        mFunctionName = name;
    }
}
