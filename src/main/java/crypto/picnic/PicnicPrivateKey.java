/*
 * Wraps a Picnic private key as a java.security.PrivateKey whose only state is two transient
 * fields: an algorithm identifier and the key parameters. Java serialization writes the key's
 * encoding from getEncoded, and readObject rebuilds both fields from those bytes. equals and
 * hashCode both work on the bytes that ps.b_2.h derives from params.c, so equal keys hash alike.
 */
package crypto.picnic;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import ft.y_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PicnicPrivateKey
    implements PrivateKey, Key
{
    private static final long serialVersionUID = 1L;
    public transient y_2 algorithmId;
    public transient iv.b_2 params;

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // The byte array written by writeObject is parsed back into an info object, which supplies
        // both transient fields.
        wt.b_2 info = wt.b_2.k((byte[])in.readObject());

        this.algorithmId = info.d;
        this.params = (iv.b_2)d_2.q(info);
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof PicnicPrivateKey)
        {
            PicnicPrivateKey k = (PicnicPrivateKey)o;

            return Arrays.equals(ps.b_2.h(this.params.c), ps.b_2.h(k.params.c));
        }

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        return "Picnic";
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            return e_2.r(this.params, this.algorithmId).getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure gives null rather than an exception.
            return null;
        }
    }

    @Override
    public final String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public final int hashCode()
    {
        return ps.b_2.z(ps.b_2.h(this.params.c));
    }
}
