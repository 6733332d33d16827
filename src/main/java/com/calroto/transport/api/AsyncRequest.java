package com.calroto.transport.api;

import com.b.a.av;
import com.b.a.j_2;
import com.b.a.n;

import java.io.IOException;

/**
 * enqueue starts the call; parseResponse turns the reply into a result.
 */
public interface AsyncRequest {
    public Object parseResponse(av response, ResponseReader reader);

    public j_2 enqueue(n callback) throws g.a.a.i_2, IOException;
}
