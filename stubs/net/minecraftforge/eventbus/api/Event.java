// Stand-in for Forge's Event. Not Forge's code.
package net.minecraftforge.eventbus.api;

public class Event {
}
