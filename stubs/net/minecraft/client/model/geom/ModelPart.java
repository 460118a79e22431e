// Stand-in for Minecraft's ModelPart: a baked part's pose, visibility and children, with nothing drawn.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import org.joml.Vector3f;

public class ModelPart {
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;

    public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
        this.initialPose = initialPose;
        this.children = children;
        resetPose();
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        if (children.containsKey(name)) {
            return Optional.of(children.get(name));
        }
        return children.values().stream().flatMap(c -> c.getAnyDescendantWithName(name).stream()).findFirst();
    }

    public List<ModelPart> getAllParts() {
        List<ModelPart> parts = new ArrayList<>(List.of(this));
        children.values().forEach(c -> parts.addAll(c.getAllParts()));
        return parts;
    }

    public void resetPose() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
    }

    public void offsetRotation(Vector3f rotation) {
        xRot += rotation.x;
        yRot += rotation.y;
        zRot += rotation.z;
    }
}
