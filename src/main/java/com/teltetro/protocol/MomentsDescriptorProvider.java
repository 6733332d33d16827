/*
 * Builds, when the class loads, the descriptor of a proto file with two message types, plus one
 * field accessor table per type, and keeps them in static fields. The static block hands the
 * serialized descriptor to the protobuf runtime. The runtime builds the file and calls back
 * assignDescriptors with it, and that callback fills every field. Nothing here is set before the
 * class has been initialized.
 */
package com.teltetro.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptors and accessor tables of the attributes proto file (LocationAttribute and the
 * institution message), which the moments file imports.
 */
public final class MomentsDescriptorProvider {
    static Descriptors.Descriptor locationDescriptor;
    public static GeneratedMessage.FieldAccessorTable locationAccessorTable;
    static Descriptors.Descriptor institutionDescriptor;
    public static GeneratedMessage.FieldAccessorTable institutionAccessorTable;
    static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Calling this from another class first initializes this class, so the static block has
     * already set fileDescriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The runtime joins the array's pieces before parsing, so how the text is split across
        // elements does not matter.
        String descriptorData[] = {
                "\n\020attributes.proto\022\023teltetro.attributes\"" +
                  "\230\001\n\021LocationAttribute\022\017\n\007version\030\001 \001(\005\022\r" +
                  "\n\005label\030\002 \001(\t\022\017\n\007address\030\003 \001(\t\022\014\n\004city\030\004" +
                  " \001(\t\022\016\n\006region\030\005 \001(\t\022\017\n\007country\030\006 \001(\t\022\020\n" +
                  "\010latitude\030\007 \001(\002\022\021\n\tlongitude\030\010 \001(\002\"\273\001\n\013I" +
                  "nstitution\022\017\n\007version\030\001 \001(\005\022\014\n\004type\030\002 \001(" +
                  "\005\022\014\n\004name\030\003 \001(\t\022\r\n\005label\030\004 \001(\t\022\022\n\nstart_" +
                  "year\030\005 \001(\003\022\023\n\013start_month\030\006 \001(\003\022\021\n\tstart" +
                  "_day\030\007 \001(\003\022\020\n\010end_year\030\010 \001(\003\022\021\n\tend_mont" +
                  "h\030\t \001(\003\022\017\n\007end_day\030\n \001(\003B4\n\027com.teltetro" +
                  ".attributesB\031MomentsDescriptorProvider"
        };
        // The empty array lists no dependency files, so the descriptor is built from this data
        // alone.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        // Indexes follow the order of message types in the descriptor data;
                        // reordering them there would pair each accessor table with the wrong
                        // message.
                        locationDescriptor = root.getMessageTypes().get(0);
                        // Camel-case field names in declaration order; the runtime looks up the
                        // generated accessors from them when ensureFieldAccessorsInitialized runs.
                        locationAccessorTable = new GeneratedMessage.FieldAccessorTable(locationDescriptor, new String[] {
                                "Version", "Label", "Address", "City", "Region", "Country", "Latitude", "Longitude", });
                        institutionDescriptor = root.getMessageTypes().get(1);
                        institutionAccessorTable = new GeneratedMessage.FieldAccessorTable(institutionDescriptor, new String[] {
                                "Version", "Type", "Name", "Label", "StartYear", "StartMonth", "StartDay", "EndYear",
                                "EndMonth", "EndDay", });
                        // No extension registry is returned, so none is set up for this file.
                        return null;
                    }
                });
    }
}
