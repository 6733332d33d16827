package com.calroto.sdk.internal.content;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Used with executeStreaming. handleResponse throws to reject a response; otherwise the body
 * stream goes to the caller.
 */
public abstract interface ContentTransport$StreamingCallback
{
  public abstract HttpRequestBase createRequest();
  
  public abstract void handleResponse(HttpResponse response);
}
