// Stand-in for Forge's ParticleFactoryRegisterEvent, posted on the mod bus when the client makes its particle manager.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
