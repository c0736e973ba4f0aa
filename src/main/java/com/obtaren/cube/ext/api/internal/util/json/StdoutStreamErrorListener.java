/*
 * Writes the inherited buffer's text to standard output when end is called.
 */
package com.obtaren.cube.ext.api.internal.util.json;

public class StdoutStreamErrorListener extends BufferErrorListener {

    @Override
    public void end() {
        System.out.print(buffer.toString());
    }
}
