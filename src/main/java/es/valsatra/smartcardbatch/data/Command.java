/*
 * Holds one command as a byte buffer plus a response pattern string. Both are set through the
 * two-argument constructor or the setters, and the no-argument constructor leaves them null.
 */
package es.valsatra.smartcardbatch.data;

import java.nio.ByteBuffer;

public class Command {
    public Command(){}
    public Command(ByteBuffer commandBytes, String responseRegex)
    {
        _commandBytes=commandBytes;
        _responseRegex=responseRegex;
    }
    private ByteBuffer _commandBytes;
    public ByteBuffer getCommandBytes()
    {
        return _commandBytes;
    }
    public String getResponseRegex()
    {
        return _responseRegex;
    }

    public void setCommandBytes(ByteBuffer commandBytes){
        _commandBytes = commandBytes;
    }
    public void setResponseRegex(String responseRegex){
        _responseRegex = responseRegex;
    }
    private String _responseRegex;
}
