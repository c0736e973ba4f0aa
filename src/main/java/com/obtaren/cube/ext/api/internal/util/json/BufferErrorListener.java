package com.obtaren.cube.ext.api.internal.util.json;

/**
 * Keeps the report of one group in buffer: the source given to start, then a line per error with
 * its position. end does nothing here.
 */
public class BufferErrorListener implements JSONErrorListener {

    protected StringBuffer buffer = new StringBuffer();

    @Override
    public void start(String source) {
        buffer.setLength(0);
        buffer.append(source);
    }

    @Override
    public void error(String message, int position) {
        buffer.append("\n").append("position ").append(position).append(": ").append(message);
    }

    @Override
    public void end() {
    }
}
