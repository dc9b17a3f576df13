// Stand-in for Minecraft's Commands: records every command; runs "summon ID X Y Z {...}" (NoGravity, Invulnerable and
// Rotation from the NBT) and "data merge entity @s {Invulnerable:1b}".
package net.minecraft.command;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private static final Pattern ROTATION = Pattern.compile("Rotation:\\[([-0-9.E]+)F?,([-0-9.E]+)F?]");

	public int func_197059_a(CommandSource source, String command) {
		ServerWorld world = source.getWorld();
		world.record("command " + command + " at " + source.getPos());
		String[] words = command.split(" ", 6);
		if (words[0].equals("summon") && words.length >= 5) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(words[1]));
			if (type == null) {
				world.record("unknown entity " + words[1]);
				return 0;
			}
			String nbt = words.length > 5 ? words[5] : "";
			Vector3d pos = source.getPos();
			Entity entity = type.create(world);
			entity.setPosition(coordinate(words[2], pos.field_72450_a), coordinate(words[3], pos.field_72448_b), coordinate(words[4], pos.field_72449_c));
			entity.noGravity = nbt.contains("NoGravity:1b");
			entity.invulnerable = nbt.contains("Invulnerable:1b");
			Matcher rotation = ROTATION.matcher(nbt);
			if (rotation.find()) {
				entity.field_70126_B = entity.field_70177_z = Float.parseFloat(rotation.group(1));
				entity.field_70125_A = Float.parseFloat(rotation.group(2));
				entity.func_181013_g(entity.field_70177_z);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
			}
			if (nbt.isEmpty() && entity instanceof MobEntity)
				((MobEntity) entity).func_213386_a(world, new DifficultyInstance(), SpawnReason.COMMAND, null, null);
			world.func_217376_c(entity);
		} else if (command.startsWith("data merge entity @s ") && source.getEntity() != null) {
			if (command.contains("Invulnerable:1b"))
				source.getEntity().invulnerable = true;
		}
		// Gives 1 for any other command, even one it ignores; Minecraft gives the command's
		// result, or 0 when it fails.
		return 1;
	}

	private static double coordinate(String word, double origin) {
		// Whole numbers are taken as given, while Minecraft's summon adds 0.5 to a whole x or z;
		// caret coordinates are not read.
		return word.startsWith("~") ? origin + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0) : Double.parseDouble(word);
	}
}
