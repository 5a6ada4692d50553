// Stand-in for the code-input library's CodeInputCallback (com.github.glomadrian.codeinputlib.callback), which
// no registry serves: told of each character typed and of the complete code.
package com.github.glomadrian.codeinputlib.callback;

public abstract class CodeInputCallback<T> {
    public abstract void onInput(T view, Character character);

    public abstract void onInputFinish(T view, String code);
}
