/*
 * Stand-in for the messaging SDK's response body reader (not in the tree): it decodes the Thrift
 * structs of a response body in the client's body format.
 */
package com.calroto.transport.api;

import com.calroto.transport.thrift.sync.Content;
import com.calroto.transport.thrift.sync.StreamMetadata;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TMemoryInputTransport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseReader {
    private final TProtocolFactory protocolFactory;
    private final byte[] body;

    public ResponseReader(TProtocolFactory protocolFactory, byte[] body) {
        this.protocolFactory = protocolFactory;
        this.body = body;
    }

    private TProtocol protocol() {
        return protocolFactory.getProtocol(new TMemoryInputTransport(body));
    }

    private <T extends org.apache.thrift.TBase> T read(T struct) {
        if (body == null || body.length == 0) return null;
        try {
            struct.read(protocol());
            return struct;
        } catch (TException e) {
            throw new IllegalStateException("Unreadable response", e);
        }
    }

    public Stream readStream() {
        return read(new Stream());
    }

    public MessageEvent readEvent() {
        return read(new MessageEvent());
    }

    public StreamMetadata readStreamMetadata() {
        return read(new StreamMetadata());
    }

    public List readStreams() {
        List<Stream> streams = new ArrayList<>();
        if (body == null || body.length == 0) return streams;
        try {
            TProtocol in = protocol();
            TList list = in.readListBegin();
            for (int i = 0; i < list.size; i++) {
                Stream stream = new Stream();
                stream.read(in);
                streams.add(stream);
            }
            in.readListEnd();
            return streams;
        } catch (TException e) {
            throw new IllegalStateException("Unreadable stream list", e);
        }
    }

    public List readContents() {
        List<Content> contents = new ArrayList<>();
        if (body == null || body.length == 0) return contents;
        try {
            TProtocol in = protocol();
            TList list = in.readListBegin();
            for (int i = 0; i < list.size; i++) {
                Content content = new Content();
                content.read(in);
                contents.add(content);
            }
            in.readListEnd();
            return contents;
        } catch (TException e) {
            throw new IllegalStateException("Unreadable content list", e);
        }
    }

    /** Blocked user ids, each mapped to when it was blocked. */
    public Map readBlockedUsers() {
        Map<String, String> blocked = new HashMap<>();
        if (body == null || body.length == 0) return blocked;
        try {
            TProtocol in = protocol();
            TMap map = in.readMapBegin();
            for (int i = 0; i < map.size; i++) {
                blocked.put(in.readString(), in.readString());
            }
            in.readMapEnd();
            return blocked;
        } catch (TException e) {
            throw new IllegalStateException("Unreadable block list", e);
        }
    }
}
