package com.teltetro.moments;

import com.google.c.de;
import com.google.c.dp;
import com.google.c.ep;
import com.teltetro.protocol.MomentsDescriptorProvider;

/**
 * Descriptors and accessor tables of the moments proto file.
 */
public final class MomentsProto {
        static de messageDescriptor0;
        static ep messageAccessorTable0;
        static de messageDescriptor1;
        static ep messageAccessorTable1;
        static de messageDescriptor2;
        static ep messageAccessorTable2;
        static de messageDescriptor3;
        static ep messageAccessorTable3;
        static de messageDescriptor4;
        static ep messageAccessorTable4;
        static de messageDescriptor5;
        static ep messageAccessorTable5;
        static de messageDescriptor6;
        static ep messageAccessorTable6;
        static de messageDescriptor7;
        static ep messageAccessorTable7;
        static de messageDescriptor8;
        static ep messageAccessorTable8;
        static de messageDescriptor9;
        static ep messageAccessorTable9;
        static de messageDescriptor10;
        static ep messageAccessorTable10;
        static de messageDescriptor11;
        static ep messageAccessorTable11;
        static de messageDescriptor12;
        static ep messageAccessorTable12;
        static de messageDescriptor13;
        static ep messageAccessorTable13;
        static de messageDescriptor14;
        static ep messageAccessorTable14;
        static de messageDescriptor15;
        static ep messageAccessorTable15;
        static de messageDescriptor16;
        static ep messageAccessorTable16;
        static de messageDescriptor17;
        static ep messageAccessorTable17;
        static de messageDescriptor18;
        static ep messageAccessorTable18;
        static de messageDescriptor19;
        static ep messageAccessorTable19;
        static de messageDescriptor20;
        static ep messageAccessorTable20;
        static de messageDescriptor21;
        static ep messageAccessorTable21;
        static de messageDescriptor22;
        static ep messageAccessorTable22;
        static de messageDescriptor23;
        static ep messageAccessorTable23;
        static de messageDescriptor24;
        static ep messageAccessorTable24;
        static dp fileDescriptor;

        public static dp getDescriptor()
        {
                return fileDescriptor;
        }

        static
        {
                String descriptorData[] = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };

                DescriptorInitializer init = new DescriptorInitializer();
                dp.a(descriptorData, (new dp[]{MomentsDescriptorProvider.getDescriptor()}), init);
        }
}
