/*
 * Listener contract for JSON errors: start with a source, report each message with a position,
 * then end.
 */
package com.obtaren.cube.ext.api.internal.util.json;

public interface JSONErrorListener {

    void start(String source);

    void error(String message, int position);

    void end();
}
