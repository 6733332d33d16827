/*
 * Holds the protobuf descriptor state for the moments types: one FileDescriptor, twenty-five
 * numbered pairs of message Descriptor and reflection accessor table, and three named accessor
 * tables. The static initializer parses a serialized file descriptor, links it against one
 * dependency supplied by MomentsDescriptorProvider, and passes a DescriptorInitializer as the
 * callback that receives the built result. Java runs that initializer on the first use of the
 * class, so a call such as MomentPartType.getDescriptor reaching getDescriptor always comes after
 * the parse has been attempted.
 */
package com.teltetro.moments;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.teltetro.protocol.MomentsDescriptorProvider;

/**
 * Descriptors and accessor tables of the moments proto file.
 */
public final class MomentsProto {
        /**
         * Descriptor and accessor-table pairs numbered 0 to 24. They are package-private, static
         * and not final, and nothing in this class writes them, so they hold null until other code
         * in this package assigns them. Any code that reads one must therefore run after that
         * assignment, or it gets null.
         */
        static Descriptors.Descriptor messageDescriptor0;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable0;
        static Descriptors.Descriptor messageDescriptor1;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable1;
        static Descriptors.Descriptor messageDescriptor2;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable2;
        static Descriptors.Descriptor messageDescriptor3;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable3;
        static Descriptors.Descriptor messageDescriptor4;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable4;
        static Descriptors.Descriptor messageDescriptor5;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable5;
        static Descriptors.Descriptor messageDescriptor6;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable6;
        static Descriptors.Descriptor messageDescriptor7;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable7;
        static Descriptors.Descriptor messageDescriptor8;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable8;
        static Descriptors.Descriptor messageDescriptor9;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable9;
        static Descriptors.Descriptor messageDescriptor10;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable10;
        static Descriptors.Descriptor messageDescriptor11;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable11;
        static Descriptors.Descriptor messageDescriptor12;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable12;
        static Descriptors.Descriptor messageDescriptor13;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable13;
        static Descriptors.Descriptor messageDescriptor14;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable14;
        static Descriptors.Descriptor messageDescriptor15;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable15;
        static Descriptors.Descriptor messageDescriptor16;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable16;
        static Descriptors.Descriptor messageDescriptor17;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable17;
        static Descriptors.Descriptor messageDescriptor18;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable18;
        static Descriptors.Descriptor messageDescriptor19;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable19;
        static Descriptors.Descriptor messageDescriptor20;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable20;
        static Descriptors.Descriptor messageDescriptor21;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable21;
        static Descriptors.Descriptor messageDescriptor22;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable22;
        static Descriptors.Descriptor messageDescriptor23;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable23;
        static Descriptors.Descriptor messageDescriptor24;
        static GeneratedMessage.FieldAccessorTable messageAccessorTable24;
        /**
         * Three accessor tables named rather than numbered, with no Descriptor fields of their own
         * beside them. As with the numbered pairs, nothing in this class assigns them.
         */
        static GeneratedMessage.FieldAccessorTable keyEntryAccessorTable;
        static GeneratedMessage.FieldAccessorTable momentInfoAccessorTable;
        static GeneratedMessage.FieldAccessorTable pageRangeAccessorTable;
        /**
         * Returned by getDescriptor and nowhere written in this class.
         * MomentPartType.getDescriptor calls getEnumTypes on this value, so it must be set before
         * any enum descriptor lookup.
         */
        static Descriptors.FileDescriptor fileDescriptor;

        /**
         * Because this is a static method, its first call triggers class initialization. The
         * static block below has therefore already run by the time this returns. If that block
         * threw, this call fails with ExceptionInInitializerError, and later calls fail with
         * NoClassDefFoundError.
         */
        public static Descriptors.FileDescriptor getDescriptor()
        {
                return fileDescriptor;
        }

        /**
         * Runs once per class loader, when MomentsProto is first initialized. Any exception from
         * parsing or linking escapes the initializer and leaves the class unusable for the rest of
         * the process.
         */
        static
        {
                // Pieces of one serialized file descriptor in protobuf binary form, held as string
                // literals whose characters stand for single bytes. internalBuildGeneratedFileFrom
                // joins the pieces in array order before parsing, so where one piece ends and the
                // next begins carries no meaning. The bytes themselves do matter: protobuf writes
                // the length in front of each nested value, so changing or removing one character
                // shifts or breaks everything after it.
                String descriptorData[] = {
                        "\n\rmoments.proto\022\020teltetro.moments\032\020attri" +
                          "butes.proto\"q\n\nMomentList\022\017\n\007version\030\001 \001" +
                          "(\005\022)\n\007moments\030\002 \003(\0132\030.teltetro.moments.M" +
                          "oment\022\'\n\006errors\030\003 \003(\0132\027.teltetro.moments" +
                          ".Error\"\317\001\n\006Moment\022\017\n\007version\030\001 \001(\005\022\n\n\002id" +
                          "\030\002 \001(\t\0224\n\nattributes\030\003 \003(\0132 .teltetro.mo" +
                          "ments.AttributeEntry\022\'\n\006errors\030\004 \003(\0132\027.t" +
                          "eltetro.moments.Error\022\027\n\017latest_sequence" +
                          "\030\005 \001(\003\022\020\n\010owner_id\030\006 \001(\003\022\020\n\010local_id\030\007 \001" +
                          "(\005\022\014\n\004type\030\010 \001(\005\"\205\001\n",
                        "\016AttributeEntry\022\017\n\007version\030\001 \001(\005\022.\n\004type" +
                          "\030\002 \001(\0162 .teltetro.moments.MomentPartType" +
                          "\022\020\n\010sequence\030\003 \001(\003\022\014\n\004data\030\004 \001(\014\022\022\n\ncrea" +
                          "ted_by\030\005 \001(\003\"7\n\005Error\022\017\n\007version\030\001 \001(\005\022\014" +
                          "\n\004type\030\002 \001(\005\022\017\n\007message\030\003 \001(\t\"+\n\tPageRan" +
                          "ge\022\017\n\007version\030\001 \001(\005\022\r\n\005value\030\002 \001(\003\":\n\005Ad" +
                          "min\022\017\n\007version\030\001 \001(\005\022\022\n\naccount_id\030\002 \001(\003" +
                          "\022\014\n\004role\030\003 \001(\005\"8\n\rUnixTimestamp\022\017\n\007versi" +
                          "on\030\001 \001(\005\022\026\n\016unix_timestamp\030\002 \001(\003\"8\n\010KeyE" +
                          "ntry\022\017\n\007version\030\001 \001(",
                        "\005\022\014\n\004type\030\002 \001(\005\022\r\n\005value\030\003 \001(\t\"\324\003\n\013Parti" +
                          "cipant\022\017\n\007version\030\001 \001(\005\022\022\n\naccount_id\030\002 " +
                          "\001(\003\022\032\n\022server_teltetro_id\030\003 \001(\003\022\013\n\003uri\030\004" +
                          " \001(\t\022\023\n\013profile_url\030\005 \001(\t\022\022\n\nfirst_name\030" +
                          "\006 \001(\t\022\021\n\tlast_name\030\007 \001(\t\022\020\n\010uri_type\030\010 \001" +
                          "(\005\022\023\n\013facebook_id\030\t \001(\003\022\026\n\016facebook_id_v" +
                          "2\030\n \001(\t\022\024\n\014messaging_id\030\013 \001(\t\022\014\n\004role\030\014 " +
                          "\001(\005\0228\n\010hometown\030\r \001(\0132&.teltetro.attribu" +
                          "tes.LocationAttribute\0220\n\006school\030\016 \001(\0132 ." +
                          "teltetro.attributes.",
                        "Institution\022<\n\014current_city\030\017 \001(\0132&.telt" +
                          "etro.attributes.LocationAttribute\022.\n\004wor" +
                          "k\030\020 \001(\0132 .teltetro.attributes.Institutio" +
                          "n\"\247\002\n\nMomentInfo\022\017\n\007version\030\001 \001(\005\022\022\n\nfir" +
                          "st_name\030\002 \001(\t\022\021\n\tlast_name\030\003 \001(\t\022\021\n\timag" +
                          "e_url\030\004 \001(\t\0227\n\022contact_attributes\030\005 \003(\0132" +
                          "\033.teltetro.moments.Attribute\022\022\n\naccount_" +
                          "id\030\006 \001(\003\0228\n\010location\030\007 \001(\0132&.teltetro.at" +
                          "tributes.LocationAttribute\0221\n\007company\030\010 " +
                          "\001(\0132 .teltetro.attri",
                        "butes.Institution\022\024\n\014messaging_id\030\t \001(\t\"" +
                          ".\n\rNameAttribute\022\017\n\007version\030\001 \001(\005\022\014\n\004nam" +
                          "e\030\002 \001(\t\"9\n\016EventAttribute\022\017\n\007version\030\001 \001" +
                          "(\005\022\026\n\016unix_timestamp\030\002 \001(\003\";\n\017ThreadAttr" +
                          "ibute\022\017\n\007version\030\001 \001(\005\022\n\n\002id\030\002 \001(\t\022\013\n\003ur" +
                          "l\030\003 \001(\t\"*\n\007Version\022\017\n\007version\030\001 \001(\005\022\016\n\006s" +
                          "tatus\030\002 \001(\005\"V\n\tAttribute\022\017\n\007version\030\001 \001(" +
                          "\005\022\014\n\004type\030\002 \001(\005\022\r\n\005label\030\003 \001(\014\022\r\n\005value\030" +
                          "\004 \001(\014\022\014\n\004data\030\005 \001(\014\"o\n\nCustomData\022\017\n\007ver" +
                          "sion\030\001 \001(\005\022\014\n\004type\030\002",
                        " \001(\005\022\021\n\tmoment_id\030\003 \001(\t\022\013\n\003key\030\004 \001(\t\022\014\n\004" +
                          "data\030\005 \001(\014\022\024\n\014build_number\030\006 \001(\003\"R\n\nMemb" +
                          "ership\022\017\n\007version\030\001 \001(\005\022\022\n\naccount_id\030\002 " +
                          "\001(\003\022\013\n\003uri\030\003 \001(\t\022\022\n\nmoment_ids\030\004 \003(\t\"]\n\013" +
                          "PhoneInvite\022\017\n\007version\030\001 \001(\005\022\024\n\014from_acc" +
                          "ount\030\002 \001(\003\022\020\n\010to_phone\030\003 \001(\t\022\025\n\rto_first" +
                          "_name\030\004 \001(\t\"]\n\013EmailInvite\022\017\n\007version\030\001 " +
                          "\001(\005\022\024\n\014from_account\030\002 \001(\003\022\020\n\010to_email\030\003 " +
                          "\001(\t\022\025\n\rto_first_name\030\004 \001(\t\"G\n\007Request\022\017\n" +
                          "\007version\030\001 \001(\005\022\n\n\002id",
                        "\030\002 \001(\t\022\021\n\tinitiator\030\003 \001(\003\022\014\n\004name\030\004 \001(\t\"" +
                          "=\n\nTextInvite\022\017\n\007version\030\001 \001(\005\022\020\n\010to_pho" +
                          "ne\030\002 \001(\t\022\014\n\004body\030\003 \001(\t\"X\n\017ChatMessageLis" +
                          "t\022\017\n\007version\030\001 \001(\005\0224\n\rchat_messages\030\002 \003(" +
                          "\0132\035.teltetro.moments.ChatMessage\"\253\001\n\013Cha" +
                          "tMessage\022\017\n\007version\030\001 \001(\005\022\014\n\004type\030\002 \001(\005\022" +
                          "\n\n\002id\030\003 \001(\t\022\024\n\014sender_first\030\004 \001(\t\022\023\n\013sen" +
                          "der_last\030\005 \001(\t\022\021\n\tmoment_id\030\006 \001(\t\022\024\n\014mes" +
                          "saging_id\030\007 \001(\t\022\017\n\007message\030\010 \001(\t\022\014\n\004data" +
                          "\030\t \001(\014\"6\n\007Payload\022\017\n",
                        "\007version\030\001 \001(\005\022\014\n\004type\030\002 \001(\005\022\014\n\004data\030\003 \001" +
                          "(\014\"r\n\013NetworkRank\022\017\n\007version\030\001 \001(\005\022\022\n\nne" +
                          "twork_id\030\002 \001(\003\022\014\n\004rank\030\003 \001(\005\022\027\n\017prev_net" +
                          "work_id\030\004 \001(\003\022\027\n\017next_network_id\030\005 \001(\003*\262" +
                          "\001\n\016MomentPartType\022\013\n\007INVALID\020\000\022\010\n\004NAME\020\001" +
                          "\022\r\n\tAUTHORIZE\020\002\022\014\n\010LOCATION\020\003\022\010\n\004TIME\020\004\022" +
                          "\n\n\006CUSTOM\020\005\022\017\n\013PARTICIPANT\020\006\022\020\n\014CONTACT_" +
                          "INFO\020\007\022\t\n\005EVENT\020\010\022\007\n\003END\020\t\022\022\n\016MESSAGE_TH" +
                          "READ\020\n\022\013\n\007REQUEST\020\013B$\n\024com.teltetro.mome" +
                          "ntsB\014MomentsProto"
                };

                // Callback handed to internalBuildGeneratedFileFrom. Protobuf calls its
                // assignDescriptors with the built FileDescriptor once parsing and dependency
                // linking succeed, and that call is the point at which the static fields above can
                // be filled.
                DescriptorInitializer init = new DescriptorInitializer();
                // Joins and parses the data, resolves type names it refers to against the single
                // dependency descriptor in the array, builds the FileDescriptor, and then calls
                // the callback. MomentsDescriptorProvider.getDescriptor is evaluated first, so
                // that dependency is ready before this file is built. The array's contents are
                // fixed, so the same dependency is used on every run.
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, (new Descriptors.FileDescriptor[]{MomentsDescriptorProvider.getDescriptor()}), init);
        }
}
