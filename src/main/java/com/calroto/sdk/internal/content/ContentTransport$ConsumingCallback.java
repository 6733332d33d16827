package com.calroto.sdk.internal.content;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Used with execute. The entity is closed once parseResponse returns, so nothing may read it
 * afterwards.
 */
public abstract interface ContentTransport$ConsumingCallback
{
  public abstract HttpRequestBase createRequest();
  
  public abstract Object parseResponse(HttpResponse response);
}
