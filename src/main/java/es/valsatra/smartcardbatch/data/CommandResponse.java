/*
 * Wraps the raw reply bytes of one command in a ByteBuffer; the no-argument constructor leaves it
 * null.
 */
package es.valsatra.smartcardbatch.data;

import java.nio.ByteBuffer;

public class CommandResponse {
    private ByteBuffer _response;
    public CommandResponse(){}
    public CommandResponse(ByteBuffer response)
    {
        _response=response;
    }
    public ByteBuffer getResponse()
    {
        return _response;
    }

    public void setResponse(ByteBuffer response){
        _response = response;
    }
}
