// Stand-in for NeoForge
package net.neoforged.neoforge.attachment;

public class AttachmentType<T> {}
