/*
 * A registry of named callbacks, kept in four maps by shape: no parameter and no result, parameter
 * only, result only, or both. Each addFunction overload stores the function under its
 * mFunctionName, replacing an earlier entry of the same name in that map, and returns this for
 * chaining. Each invokeFunction overload looks only in its matching map. An empty name, or a
 * missing entry, does nothing or returns null, except in the param-and-result overload, which
 * throws FunctionException. The maps are plain HashMaps with no locking, reached through one
 * shared instance.
 */
package com.nn.common.struct;

import android.text.TextUtils;

import java.util.HashMap;

public class FunctionManager {
    /**
     * This field is volatile so that double-checked locking in getInstance never publishes a
     * partly built instance to another thread.
     */
    private static volatile FunctionManager mInstance;

    private HashMap<String, FunctionNoParamNoResult> mFunctionNoParamNoResultHashMap = new HashMap<>();//无参，无结果 的方法表
    private HashMap<String, FunctionWithParamOnly> mFunctionWithParamOnlyHashMap = new HashMap<>();//只有参数 的方法表
    private HashMap<String, FunctionWithResultOnly> mFunctionWithResultOnlyHashMap = new HashMap<>();//只有结果 的方法表
    private HashMap<String, FunctionWithParamAndResult> mFunctionWithParamAndResultHashMap = new HashMap<>();//有参数, 也有结果 的方法表

    private FunctionManager() {
    }

    public static FunctionManager getInstance() {
        if (mInstance == null) {
            synchronized (FunctionManager.class) {
                if (mInstance == null) {
                    mInstance = new FunctionManager();
                }
            }
        }
        return mInstance;
    }

    /************************************************/
    //无参数、无结果的方法
    public FunctionManager addFunction(FunctionNoParamNoResult function) {
        mFunctionNoParamNoResultHashMap.put(function.mFunctionName, function);
        return this;
    }

    public void invokeFunction(String functionName) throws FunctionException {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        if (mFunctionNoParamNoResultHashMap != null) {
            FunctionNoParamNoResult functionNoParamNoResult = mFunctionNoParamNoResultHashMap.get(functionName);
            if (functionNoParamNoResult != null) {
                functionNoParamNoResult.function();
            }
        }
    }

    /**
     * The name is cleared from all four maps, so a name registered under several shapes disappears
     * from every one.
     */
    public FunctionManager removeFunction(String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            return this;
        }
        mFunctionNoParamNoResultHashMap.remove(functionName);
        mFunctionWithParamOnlyHashMap.remove(functionName);
        mFunctionWithResultOnlyHashMap.remove(functionName);
        mFunctionWithParamAndResultHashMap.remove(functionName);
        return this;
    }

    /***************************************************/
    //有结果，无参数的方法
    public FunctionManager addFunction(FunctionWithResultOnly function) {
        mFunctionWithResultOnlyHashMap.put(function.mFunctionName, function);
        return this;
    }

    /**
     * Overloads are chosen at compile time, so passing a Class object as the argument picks this
     * result-only overload rather than the param-only one.
     */
    public <Result> Result invokeFunction(String functionName, Class<Result> resultClass) throws FunctionException {
        if (TextUtils.isEmpty(functionName)) {
            return null;
        }
        if (mFunctionWithResultOnlyHashMap != null) {
            FunctionWithResultOnly functionRet = mFunctionWithResultOnlyHashMap.get(functionName);
            if (functionRet != null) {
                if (resultClass != null) {
                    // cast throws ClassCastException when the result is not of resultClass, and
                    // lets null through. Without a class the cast is unchecked, so a wrong type
                    // fails later, at the caller.
                    return resultClass.cast(functionRet.function());
                } else {
                    return (Result) functionRet.function();
                }
            }
        }
        return null;
    }

    /************************************************/
    //只有参数，无结果的方法
    public FunctionManager addFunction(FunctionWithParamOnly function) {
        mFunctionWithParamOnlyHashMap.put(function.mFunctionName, function);
        return this;
    }

    /**
     * The map holds raw FunctionWithParamOnly values, so a param of the wrong type is not caught
     * here; any failure comes from inside the function.
     */
    public <Param> void invokeFunction(String functionName, Param param) throws FunctionException {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        if (mFunctionWithParamOnlyHashMap != null) {
            FunctionWithParamOnly functionParam = mFunctionWithParamOnlyHashMap.get(functionName);
            if (functionParam != null) {
                functionParam.function(param);
            }
        }
    }

    /************************************************/
    //既有结果，也有参数的方法
    public FunctionManager addFunction(FunctionWithParamAndResult function) {
        mFunctionWithParamAndResultHashMap.put(function.mFunctionName, function);
        return this;
    }

    public <Result, Param> Result invokeFunction(String functionName, Param param, Class<Result> resultClass) throws FunctionException {
        if (TextUtils.isEmpty(functionName)) {
            return null;
        }
        if (mFunctionWithParamAndResultHashMap != null) {
            FunctionWithParamAndResult function = mFunctionWithParamAndResultHashMap.get(functionName);
            if (function != null) {
                if (resultClass != null) {
                    return resultClass.cast(function.function(param));
                } else {
                    return (Result) function.function(param);
                }
            } else {
                // Only this overload reports an unknown name; the other three return quietly.
                throw new FunctionException("has no this function " + functionName);
            }
        }
        return null;
    }

}
