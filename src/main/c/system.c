/* JNI library "system": hands the tun fd to the tun-to-SOCKS engine over its Unix socket. */
#include <jni.h>
#include <errno.h>
#include <string.h>
#include <unistd.h>
#include <sys/socket.h>
#include <sys/un.h>

/* Sends fd with SCM_RIGHTS to the socket at path; returns 0, or the errno of the failed step. */
JNIEXPORT jint JNICALL
Java_vpn_vpn2022_vpn2023_vpnfree_vpnmaster_System_sendfd(JNIEnv *env, jclass cls, jint fd, jstring path)
{
    const char *sock_path = (*env)->GetStringUTFChars(env, path, NULL);
    struct sockaddr_un addr;
    int sock, err = 0;

    memset(&addr, 0, sizeof(addr));
    addr.sun_family = AF_UNIX;
    strncpy(addr.sun_path, sock_path, sizeof(addr.sun_path) - 1);
    (*env)->ReleaseStringUTFChars(env, path, sock_path);

    if ((sock = socket(AF_UNIX, SOCK_STREAM, 0)) < 0)
        return errno;
    if (connect(sock, (struct sockaddr *) &addr, sizeof(addr)) < 0) {
        err = errno;
    } else {
        char byte = 0;
        struct iovec iov = { &byte, 1 };
        union { struct cmsghdr header; char space[CMSG_SPACE(sizeof(int))]; } control;
        struct msghdr msg;
        struct cmsghdr *cmsg;

        memset(&msg, 0, sizeof(msg));
        memset(&control, 0, sizeof(control));
        msg.msg_iov = &iov;
        msg.msg_iovlen = 1;
        msg.msg_control = control.space;
        msg.msg_controllen = sizeof(control.space);
        cmsg = CMSG_FIRSTHDR(&msg);
        cmsg->cmsg_level = SOL_SOCKET;
        cmsg->cmsg_type = SCM_RIGHTS;
        cmsg->cmsg_len = CMSG_LEN(sizeof(int));
        memcpy(CMSG_DATA(cmsg), &fd, sizeof(int));
        if (sendmsg(sock, &msg, 0) < 0)
            err = errno;
    }
    close(sock);
    return err;
}

JNIEXPORT void JNICALL
Java_vpn_vpn2022_vpn2023_vpnfree_vpnmaster_System_jniclose(JNIEnv *env, jclass cls, jint fd)
{
    close(fd);
}
