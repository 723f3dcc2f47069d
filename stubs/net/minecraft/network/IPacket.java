// Stand-in for Minecraft 1.16.5's IPacket: something sent between server and client. Not the game's code.
package net.minecraft.network;

public interface IPacket<T> {
}
