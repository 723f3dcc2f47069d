/*
 * Attaches itself to the mod's log4j logger when built and records each message's formatted text
 * until close detaches it, so a test can use it in try-with-resources.
 */
package net.mcreator.ancient_guns;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** Collects what the mod logs while it is open. */
final class Warnings extends AbstractAppender implements AutoCloseable {
	final List<String> messages = new ArrayList<>();

	Warnings() {
		// Takes no filter and no layout, with exceptions ignored; start() is needed because log4j
		// does not pass events to an appender that has not started.
		super("warnings", null, null, true, Property.EMPTY_ARRAY);
		start();
		((Logger) AncientGunsMod.LOGGER).addAppender(this);
	}

	@Override
	public void append(LogEvent event) {
		// The formatted text has the message's parameters already filled in.
		messages.add(event.getMessage().getFormattedMessage());
	}

	@Override
	public void close() {
		((Logger) AncientGunsMod.LOGGER).removeAppender(this);
	}
}
