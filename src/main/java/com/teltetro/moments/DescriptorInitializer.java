/*
 * Receives the built file descriptor from protobuf and publishes it into static fields of
 * MomentsProto, together with one descriptor and one FieldAccessorTable per message type. The
 * file's 25 message types are fetched by index 0 to 24. Each table pairs a descriptor with
 * camel-case field names, and a message class later binds its table to its own classes through
 * ensureFieldAccessorsInitialized, as Attribute, Version and UnixTimestamp do. Three further
 * tables reuse existing descriptors under other names. The method returns null, so no extension
 * registry is supplied.
 */
package com.teltetro.moments;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Keeps no state. Its only effects are writes to MomentsProto fields, made on each call of
 * assignDescriptors(root).
 */
final class DescriptorInitializer implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{

   @Override
   public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
   {
      // Stored before anything else, because every lookup below goes through
      // MomentsProto.getDescriptor() rather than through root.
      MomentsProto.fileDescriptor = root;
      // Field suffix and file index differ. messageDescriptor12 to messageDescriptor24 take
      // indexes 0 to 12 (index = N - 12, so messageDescriptor20 gets 8), while messageDescriptor0
      // to messageDescriptor11 take indexes 13 to 24 (index = N + 13, so messageDescriptor1 gets
      // 14).
      MomentsProto.messageDescriptor12 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(0);
      // Entry i of the name array is used for field i of the descriptor, so the names must follow
      // that descriptor's field order. Reordering them changes which accessor method each field is
      // bound to.
      MomentsProto.messageAccessorTable12 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor12, new String[]
            { "Version", "Moments", "Errors", });
      MomentsProto.messageDescriptor13 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(1);
      MomentsProto.messageAccessorTable13 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor13, new String[]
            { "Version", "Id", "Attributes", "Errors", "LatestSequence",
                  "OwnerId", "LocalId", "Type", });
      // Index 2 gets five names and index 3 gets three, because each array's length follows the
      // field count of its own type.
      MomentsProto.messageDescriptor14 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(2);
      MomentsProto.messageAccessorTable14 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor14, new String[]
            { "Version", "Type", "Sequence", "Data", "CreatedBy", });
      MomentsProto.messageDescriptor15 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(3);
      MomentsProto.messageAccessorTable15 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor15, new String[]
            { "Version", "Type", "Message", });
      // messageDescriptor16, at index 4, is wrapped a second time below by pageRangeAccessorTable
      // under the names PageIndex and PageSize.
      MomentsProto.messageDescriptor16 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(4);
      MomentsProto.messageAccessorTable16 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor16, new String[]
            { "Version", "Value", });
      MomentsProto.messageDescriptor17 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(5);
      MomentsProto.messageAccessorTable17 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor17, new String[]
            { "Version", "AccountId", "Role", });
      MomentsProto.messageDescriptor18 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(6);
      // UnixTimestamp.internalGetFieldAccessorTable() reads this table, so pointing it at another
      // index changes the descriptor that class is bound to.
      MomentsProto.messageAccessorTable18 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor18, new String[]
            { "Version", "UnixTimestamp", });
      // messageDescriptor19, at index 7, is wrapped a second time below by keyEntryAccessorTable
      // under the names Index, Count and Key.
      MomentsProto.messageDescriptor19 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(7);
      MomentsProto.messageAccessorTable19 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor19, new String[]
            { "Version", "Type", "Value", });
      MomentsProto.messageDescriptor20 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(8);
      // The longest list, 16 names, belongs to index 8.
      MomentsProto.messageAccessorTable20 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor20, new String[]
            { "Version", "AccountId", "ServerTeltetroId", "Uri", "ProfileUrl",
                  "FirstName", "LastName", "UriType", "FacebookId",
                  "FacebookIdV2", "MessagingId", "Role", "Hometown",
                  "School", "CurrentCity", "Work", });
      // messageDescriptor21, at index 9, is wrapped a second time below by
      // momentInfoAccessorTable.
      MomentsProto.messageDescriptor21 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(9);
      MomentsProto.messageAccessorTable21 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor21, new String[]
            { "Version", "FirstName", "LastName", "ImageUrl",
                  "ContactAttributes", "AccountId", "Location", "Company",
                  "MessagingId", });
      MomentsProto.messageDescriptor22 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(10);
      MomentsProto.messageAccessorTable22 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor22, new String[]
            { "Version", "Name", });
      MomentsProto.messageDescriptor23 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(11);
      MomentsProto.messageAccessorTable23 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor23, new String[]
            { "Version", "UnixTimestamp", });
      MomentsProto.messageDescriptor24 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(12);
      MomentsProto.messageAccessorTable24 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor24, new String[]
            { "Version", "Id", "Url", });
      // From here the suffix restarts at 0 while the file indexes continue from 13.
      MomentsProto.messageDescriptor0 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(13);
      // Version.internalGetFieldAccessorTable() reads this table.
      MomentsProto.messageAccessorTable0 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor0, new String[]
            { "Version", "Status", });
      // Index 14 is the descriptor behind Attribute. It gets five names, and Attribute parses five
      // field numbers.
      MomentsProto.messageDescriptor1 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(14);
      // Attribute.internalGetFieldAccessorTable() reads this table.
      MomentsProto.messageAccessorTable1 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor1, new String[]
            { "Version", "Type", "Label", "Value", "Data", });
      MomentsProto.messageDescriptor2 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(15);
      MomentsProto.messageAccessorTable2 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor2, new String[]
            { "Version", "Type", "MomentId", "Key", "Data", "BuildNumber", });
      MomentsProto.messageDescriptor3 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(16);
      MomentsProto.messageAccessorTable3 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor3, new String[]
            { "Version", "AccountId", "Uri", "MomentIds", });
      MomentsProto.messageDescriptor4 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(17);
      MomentsProto.messageAccessorTable4 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor4, new String[]
            { "Version", "FromAccount", "ToPhone", "ToFirstName", });
      MomentsProto.messageDescriptor5 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(18);
      MomentsProto.messageAccessorTable5 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor5, new String[]
            { "Version", "FromAccount", "ToEmail", "ToFirstName", });
      MomentsProto.messageDescriptor6 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(19);
      MomentsProto.messageAccessorTable6 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor6, new String[]
            { "Version", "Id", "Initiator", "Name", });
      MomentsProto.messageDescriptor7 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(20);
      MomentsProto.messageAccessorTable7 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor7, new String[]
            { "Version", "ToPhone", "Body", });
      MomentsProto.messageDescriptor8 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(21);
      MomentsProto.messageAccessorTable8 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor8, new String[]
            { "Version", "ChatMessages", });
      MomentsProto.messageDescriptor9 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(22);
      MomentsProto.messageAccessorTable9 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor9, new String[]
            { "Version", "Type", "Id", "SenderFirst", "SenderLast",
                  "MomentId", "MessagingId", "Message", "Data", });
      MomentsProto.messageDescriptor10 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(23);
      MomentsProto.messageAccessorTable10 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor10, new String[]
            { "Version", "Type", "Data", });
      // Index 24 is the last message type fetched. No lookup here goes above it.
      MomentsProto.messageDescriptor11 = (Descriptors.Descriptor) MomentsProto
            .getDescriptor().getMessageTypes().get(24);
      MomentsProto.messageAccessorTable11 = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor11, new String[]
            { "Version", "NetworkId", "Rank", "PrevNetworkId",
                  "NextNetworkId", });
      // KeyEntry, PageRange and MomentInfo read tables of their own over descriptors 19, 16 and 21,
      // named after their own fields.
      MomentsProto.keyEntryAccessorTable = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor19, new String[]
            { "Index", "Count", "Key", });
      // These three tables read messageDescriptor19, messageDescriptor16 and messageDescriptor21,
      // so they must stay after the lines that assign those fields. Descriptor 16 is file index 4,
      // which messageAccessorTable16 also wraps under the names Version and Value.
      MomentsProto.pageRangeAccessorTable = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor16, new String[]
            { "PageIndex", "PageSize", });
      // Descriptor 21 is file index 9, which messageAccessorTable21 also wraps. Both arrays hold
      // nine names, each paired by position with a field of that one descriptor.
      MomentsProto.momentInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(
            MomentsProto.messageDescriptor21, new String[]
            { "Version", "Name", "Author", "Description", "Items", "Timestamp",
                  "Media", "Location", "Summary", });
      // Null means no extensions need registering for this file.
      return null;
   }

}
